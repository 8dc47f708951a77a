/*
 * Loads the folder tree, stores it locally and pushes results to a DocumentsView through separate
 * observer classes that read this presenter's public fields. showData must run before anything
 * else, since every other method dereferences view. showLoading fetches the folder with LoadFolder
 * and falls back to the stored root folder on any error except session expiry. It then clears
 * storage, rewrites it and hands the folder to FolderObserver, which records it as currentFolder.
 * search builds a result folder from stored folders and documents whose names match. download
 * shares a file that already has a local copy, or else downloads it, saves the path and shares it.
 * openFolder reloads a folder by id and navigates into it.
 */
package app.document.browser;

import app.base.BaseFragment;
import app.base.BaseView;
import app.base.Navigator;
import app.ui.documents.DocumentsView;
import app.media.DownloadConfiguration;
import app.remote.task.LoadFolder;
import app.di.ErrorObservers;
import app.data.DataProvider;

import com.galsato.eventelling.edprhs.data.exception.SessionExpiredException;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;
import com.midatix.downloadmanager.ZappDownloadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import rx_activity_result2.Result;

public class BrowserPresenterImpl extends ErrorObservers implements BrowserPresenter {
    /**
     * Set only by showData and read directly by the observer classes; it is null until showData
     * runs.
     */
    public DocumentsView view;
    /**
     * Page index passed to displayFolder when a folder loads; setPage sets it, and hideLoading and
     * stop reset it to 0.
     */
    public int currentPage;
    /**
     * Folder from the last successful load, stored by FolderObserver; search returns it for an
     * empty query, and it is null before the first load succeeds.
     */
    public Folder currentFolder;

    @Override
    public void showData(final DocumentsView view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
        // Progress stays visible until FolderObserver hides it on success.
        view.showProgress();
        view
            .bindLifecycle(
                new LoadFolder(view.getHostContext()).execute()
            )
            .onErrorResumeNext(
                new Function<Throwable, SingleSource<? extends Folder>>() {
                    @Override
                    public SingleSource<? extends Folder> apply(@NonNull Throwable throwable) throws Exception {
                        // A session expiry goes on unchanged to the error observer instead of
                        // being masked by the local fallback.
                        if (throwable instanceof SessionExpiredException) {
                            return Single.error(throwable);
                        }

                        // Any other load failure uses the root folder already in local storage.
                        return DataProvider.getInstance().getUserRepository(view.getHostContext()).getRootFolder();
                    }
                })
            .flatMap(
                new Function<Folder, SingleSource<Folder>>() {
                    @Override
                    public SingleSource<Folder> apply(@NonNull final Folder folder) throws Exception {
                        // deleteAll() completes before saveFolder starts, so old entries never mix
                        // with the new tree. On the fallback path this writes back the root folder
                        // read before the clear.
                        return DataProvider
                            .getInstance()
                            .getUserRepository(view.getHostContext())
                            .deleteAll()
                            .andThen(
                                DataProvider
                                    .getInstance()
                                    .getUserRepository(view.getHostContext())
                                    .saveFolder(folder, view.getHostContext())
                            )
                            .toSingleDefault(folder);
                    }
                }
            )
            .subscribe(
                new FolderObserver(this)
            );
    }

    @Override
    public void hideLoading() {
        // Leaving the view resets the page, so the next displayed folder starts at page 0.
        currentPage = 0;
    }

    @Override
    public void start() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Stopping also resets the page, the same as hideLoading.
        currentPage = 0;
    }

    @Override
    public BaseView errorReporter() {
        // Returns the current view, which is null if showData has not run.
        return view;
    }

    @Override
    public void setPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Each query string yields one result for SearchObserver. switchMapSingle drops a pending
     * search when a newer query arrives, so only the latest query's result is shown.
     */
    @Override
    public void search(
        final Observable<String> query
    ) {
        // The returned subscription is not kept; the chain lives until the query stream ends or an
        // error reaches SearchObserver, and an error ends it for all later queries.
        query.switchMapSingle(
            new Function<String, SingleSource<Folder>>() {
                @Override
                public SingleSource<Folder> apply(@NonNull final String text) throws Exception {
                    // An empty query restores the loaded folder; with no folder loaded yet it
                    // falls through to matching, where contains("") is true, so every stored
                    // folder and document matches.
                    if (text.isEmpty() && currentFolder != null) {
                        return Single.just(currentFolder);
                    }

                    // Stored folders are flattened to single items, kept when the lowercased name
                    // contains the lowercased query, and gathered back into a list; e.g. query
                    // "rep" keeps "Annual Report" but drops "Invoices".
                    Single<List<Folder>> filteredFolder = DataProvider.getInstance().getUserRepository(view.getHostContext())
                        .getFolders()
                        .toObservable()
                        .flatMap(
                            new Function<List<Folder>, ObservableSource<Folder>>() {
                                @Override
                                public ObservableSource<Folder> apply(@NonNull List<Folder> folders) throws Exception {
                                    return Observable.fromIterable(folders);
                                }
                            }
                        )
                        .filter(new Predicate<Folder>() {
                            @Override
                            public boolean test(@NonNull Folder folder) throws Exception {
                                // Both sides use toLowerCase() with the default locale, so the
                                // match ignores case.
                                return folder.getFolderName().toLowerCase().contains(text.toLowerCase());
                            }
                        })
                        .toList();

                    // Documents are filtered the same way as folders, by their name.
                    Single<List<Document>> filteredDocument = DataProvider.getInstance().getUserRepository(view.getHostContext())
                        .getDocuments()
                        .toObservable()
                        .flatMap(
                            new Function<List<Document>, ObservableSource<Document>>() {
                                @Override
                                public ObservableSource<Document> apply(@NonNull List<Document> folders) throws Exception {
                                    return Observable.fromIterable(folders);
                                }
                            }
                        )
                        .filter(new Predicate<Document>() {
                            @Override
                            public boolean test(@NonNull Document document) throws Exception {
                                return document.getName().toLowerCase().contains(text.toLowerCase());
                            }
                        })
                        .toList();


                    // zip waits for both lists, then wraps them in a new Folder on which only the
                    // subfolders and documents are set; that folder is what SearchObserver shows.
                    return Single.zip(
                        filteredFolder,
                        filteredDocument,
                        new BiFunction<List<Folder>, List<Document>, Folder>() {
                            @Override
                            public Folder apply(@NonNull List<Folder> folders, @NonNull List<Document> documents) throws Exception {
                                Folder folder = new Folder();
                                folder.setSubFolders(folders);
                                folder.setDocuments(documents);
                                return folder;
                            }
                        }
                    );
                }
            }
        ).subscribe(
            new SearchObserver(this)
        );
    }

    @Override
    public void download(final Document document, final PublishSubject<Float> downloadProgress) {
        // A preview path is set only after a completed download, so a document that has one is
        // shared right away with no new download.
        if (document.getPreviewPath() != null) {
            view.share(document);
        } else {
            // The download configuration is built from the document name, and downloadProgress is
            // handed to the download manager.
            ZappDownloadManager
                .newInstance(new DownloadConfiguration(view.getHostContext(), document.getName()))
                .getSingleDownload(document, downloadProgress)
                // A failed download comes as an empty path: nothing is kept or opened.
                .filter(path -> !path.isEmpty())
                .flatMap(
                    new Function<String, ObservableSource<Document>>() {
                        @Override
                        public ObservableSource<Document> apply(@NonNull final String filePath) throws Exception {
                            // Setting the path on this same object before saving means the saved
                            // record and the one emitted to DownloadObserver both carry it.
                            document.setPreviewPath(filePath);
                            // savePreviewPath completes before saveDocument starts, then the
                            // updated document is emitted as the single result.
                            return view.bindLifecycle(
                                DataProvider
                                    .getInstance()
                                    .getUserRepository(view.getHostContext())
                                    .savePreviewPath(
                                        document.getDocumentId(),
                                        filePath,
                                        view.getHostContext()
                                    )
                                    .andThen(
                                        DataProvider
                                            .getInstance()
                                            .getUserRepository(view.getHostContext())
                                            .saveDocument(document)
                                    )
                                    .toSingleDefault(document)
                                    .toObservable()
                            );
                        }
                    }
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    new DownloadObserver(this)
                );
        }
    }

    @Override
    public void openFolder(final Folder folder) {
        // The folder is read again from storage by id instead of using the passed object, and its
        // result goes to Navigator.
        DataProvider.getInstance()
            .getUserRepository(view.getHostContext())
            .getFolder(folder.getFolderId())
            .flatMap(
                new Function<Folder, SingleSource<Result<BaseFragment>>>() {
                    @Override
                    public SingleSource<Result<BaseFragment>> apply(@NonNull Folder folder) throws Exception {
                        // The view must be a BaseFragment or the cast throws inside the chain and
                        // reaches ResultObserver as an error; singleOrError fails unless
                        // navigation yields exactly one result.
                        return Navigator
                            .openFolder((BaseFragment) view, folder)
                            .singleOrError();
                    }
                }
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new ResultObserver(this)
            );
    }
}
