package com.midatix.downloadmanager;

import android.content.Context;

import com.midatix.downloadmanager.database.DBDownloadManager;
import com.midatix.downloadmanager.exception.ConnectionFailedException;
import com.midatix.downloadmanager.exception.DownloadFailException;
import com.midatix.downloadmanager.exception.MultipleDownloadsFailedException;
import com.midatix.downloadmanager.exception.NullOrEmptyUrlException;
import com.midatix.downloadmanager.model.RxDownloadable;
import com.midatix.downloadmanager.progress.ProgressSum;
import com.midatix.downloadmanager.strategy.DownloadFileTaskStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Downloads RxDownloadable items into the configured directory and reuses paths already recorded
 * in the database. A failed item emits an empty string instead of an error, and its failure is
 * collected in errors.
 */
public class ZappDownloadManager {

    public static final String TAG = "ZappDownloadManager";

    public Context context;
    public Map<String, String> requestProperty;

    public DownloadManagerConfiguration configuration;
    public DownloadFileTaskStrategy strategy;
    public DBDownloadManager dbDownloadManager;
    public MultipleDownloadsFailedException errors;

    public ZappDownloadManager(DownloadManagerConfiguration configuration) {
        this.context = configuration.getContext();
        this.configuration = configuration;
        this.strategy = configuration.getStrategyDownload();
        this.requestProperty = configuration.getRequestProperty();
        // DBDownloadManager is process-wide, so every manager shares one database handle.
        this.dbDownloadManager = DBDownloadManager.getInstance(context);
    }

    private String download(RxDownloadable object,
                            String defaultFileName,
                            @Nullable PublishSubject<Float> progressSubject
    ) throws ConnectionFailedException, DownloadFailException, NullOrEmptyUrlException {
        // Returns the cached path unless the item forces a download, no path is stored, or the
        // stored file is gone from disk.
        String localPath = dbDownloadManager.getLocalPath(object.getUrl());

        // If the file is stored on database and exists on filesystem we can use it locally, else download
        // a new one
        if (object.isForceDownload() || localPath == null || localPath.isEmpty() || !new File(localPath).exists()) {
            try {
                // Download and save file with the support of a custom file name
                localPath = strategy.downloadFile(configuration.getDirectory(), object, defaultFileName, progressSubject, requestProperty);

                // A null or empty path counts as a failure, and nothing is written to the
                // database.
                if (localPath == null || localPath.isEmpty()) {
                    throw new NullOrEmptyUrlException(configuration.getDownloadFailedMessage());
                } else {
                    // timeExpired is passed as a duration; saveFile turns positive values into an
                    // absolute time.
                    dbDownloadManager.saveFile(object.getUrl(), localPath, object.getTimeExpired());
                }

            } catch (NullOrEmptyUrlException e) {
                // No file path was delivered by the download
                throw new NullOrEmptyUrlException(configuration.getDownloadFailedMessage());
            } catch (ConnectionFailedException e) {
                // The connection to the remote file failed
                throw new ConnectionFailedException(configuration.getConnectionFailedMessage());
            }
        }
        return localPath;
    }

    public static ZappDownloadManager newInstance(DownloadManagerConfiguration configuration) {
        return new ZappDownloadManager(configuration);
    }

    public static File getDefaultDirectory(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable.
        return context.getExternalFilesDir("Documents/" + context.getString(R.string.app_name));
    }

    public static String getDefaultFileName() {
        // A millisecond timestamp, so two calls in the same millisecond give the same name.
        return String.valueOf(System.currentTimeMillis());
    }

    private void logger(String message) {
        configuration.logEnabled();
    }

    private synchronized void getErrorHandler(Throwable e, RxDownloadable object) {
        // Created on the first failure; a zip batch resets it when it starts.
        if (errors == null) {
            errors = new MultipleDownloadsFailedException();
        }

        errors.addError(new DownloadFailException(e, object));
    }

    //region Strategies to download sequentially, in parallel and combined.

    /**
     * Strategy for downloading any amount of items into a single observable using concat operator.
     * All the items are downloaded sequentially, one after one!
     * When all of the items are ended, the observable delivery a list or strings
     *
     * @param list
     * @return Single<List<String>>
     */
    public Single<List<String>> getConcatDownload(List<RxDownloadable> list, @Nullable PublishSubject<Float> progressSubject) {

        // globalProgress is static, so this resets the counter for every batch and every manager.
        ProgressSum.globalProgress = 0;

        // concat subscribes to one item at a time. Each item emits exactly one value, so the list
        // has one entry per input, with "" for failed items.
        return Observable.concat(getListDownloads(list, progressSubject)).toList();
    }

    /**
     * Strategy for downloading any amount of items into a single observable using zip operator.
     * 1) They starts downloading in a new thread together and are combined into an array of strings
     * 2) When all of the items are ended, the observable delivery a list or strings
     *
     * @param list
     * @return Observable<List<String>>
     */
    public Observable<List<String>> getZipDownloads(final List<RxDownloadable> list, @Nullable PublishSubject<Float> progressSubject) {

        ProgressSum.globalProgress = 0;

        // The sources are built only on subscription, so each subscriber starts its own downloads.
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<List<String>> e) throws Exception {
                synchronized (ZappDownloadManager.this) {
                    errors = null;
                }
                // zip emits once, because every source emits exactly one value: a path or "".
                Observable.zip(getListDownloads(list, progressSubject), new Function<Object[], List<String>>() {
                    @Override
                    public List<String> apply(@io.reactivex.annotations.NonNull Object[] objects) {

                        ArrayList<String> results = new ArrayList<>();
                        // Empty strings mark failures and are dropped, so results can be shorter
                        // than the input and positions no longer match items.
                        for (Object f : objects) {
                            if (f instanceof String) {
                                String file = (String) f;
                                if (!file.isEmpty()) {
                                    results.add(file);
                                }
                            }

                        }

                        return results;
                    }
                })
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new DisposableObserver<List<String>>() {
                            @Override
                            public void onNext(List<String> list) {
                                // In case of errors we cannot deliver the list
                                if (errors != null && !errors.getErrors().isEmpty()) {
                                    e.onError(errors); // The subscriber have to control the errors
                                } else {
                                    e.onNext(list);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                e.onError(throwable);
                            }

                            @Override
                            public void onComplete() {
                                e.onComplete();
                            }
                        });
            }
        });
    }

    /**
     * Create a list of items to be downloaded, applying their doOnNext function when set and the progress sum.
     *
     * @param objects        array to download
     * @param progressObject
     * @return a list of Observables
     */
    public List<Observable<String>> getListDownloads(final List<RxDownloadable> objects, @Nullable PublishSubject<Float> progressObject) {

        List<Observable<String>> listObservables = new ArrayList<>();

        for (RxDownloadable object : objects) {
            // Each item gets its own subject feeding a ProgressSum sized to the list, which
            // combines per-item progress into progressObject. A null progressObject disables
            // tracking.
            Observable<String> observable = getSingleDownload(object, progressObject == null ? null : getPublishSubject(objects.size(), progressObject));

            if (object.getDoOnNext() != null) {
                observable = observable.doOnNext(object.getDoOnNext());
            }

            listObservables.add(observable);
        }

        return listObservables;
    }

    /**
     * Downloads a single item, applying its doOnNext function when set.
     *
     * @param object
     * @return Observable
     */
    public Observable<String> getSingleDownload(RxDownloadable object) {
        // No progress tracking for a single download.
        Observable<String> observable = getSingleDownload(object, null);

        if (object.getDoOnNext() != null) {
            observable = observable.doOnNext(object.getDoOnNext());
        }

        return observable;
    }

    public Observable<String> getSingleDownload(final RxDownloadable object, final PublishSubject<Float> progressObject) {

        // Downloads on the io scheduler and delivers on the Android main thread.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                try {

                    // The configuration derives the file name from the item's custom name.
                    e.onNext(download(object, configuration.getDefaultFileName(object.customName()), progressObject));
                    e.onComplete();

                } catch (Exception ex) {

                    // The failure is not emitted as an error, so the flow continues
                    ex.printStackTrace();

                    // We store and track the error and at the end of the downloading, we deliver an error reference
                    getErrorHandler(ex, object);

                    // This placeholder keeps exactly one emission per item, which zip and concat
                    // rely on.
                    e.onNext(""); // We send a non valid value, message to deliver on UI the non-failed strings.
                    e.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //endregion

    private PublishSubject<Float> getPublishSubject(int listSize, @NonNull PublishSubject<Float> progressSubject) {
        PublishSubject<Float> publishSubject = PublishSubject.create();
        // Subscribed before returning because a PublishSubject does not replay, so early progress
        // values would otherwise be lost.
        publishSubject.subscribe(new ProgressSum(listSize, progressSubject));
        return publishSubject;
    }

    public void removeAllDownloads() {
        // Deletes files that still exist, then erases all rows whether or not each delete
        // succeeded.
        DBDownloadManager dbDownloadManager = DBDownloadManager.getInstance(context);
        List<String> files = dbDownloadManager.getAllFiles();
        for (String filePath : files) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
        dbDownloadManager.eraseDatabase();
    }
}
