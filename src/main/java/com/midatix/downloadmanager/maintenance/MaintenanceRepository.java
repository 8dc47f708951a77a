/*
 * Removes expired downloads: on each subscription it asks the download database for the expired
 * entries, drops each record and deletes the matching file from disk, then completes. Nothing is
 * ever emitted, so a subscriber only sees completion or an error. The work is lazy and runs on
 * whatever thread or scheduler the subscription happens on, once per subscribe.
 */
package com.midatix.downloadmanager.maintenance;

import com.midatix.downloadmanager.DownloadManagerConfiguration;
import com.midatix.downloadmanager.database.DBDownloadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class MaintenanceRepository {
    public DownloadManagerConfiguration configuration;
    public static final String TAG = "MaintenanceRepository";

    public MaintenanceRepository(
            DownloadManagerConfiguration configuration
    ){
        this.configuration = configuration;
    }

    private void logger(String msg) {
        if(configuration.logEnabled()) {
        }
    }

    public Observable<Void> removeFileExpired() {
        return Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> emitter) throws Exception {
                logger("Start clear files expired");
                // Each stored entry is used as a local file path for new File below, so the list
                // must hold paths on this device.
                List<String> urls = DBDownloadManager.getInstance(configuration.getContext()).getFilesExpired();
                logger("Have " + urls.size() + " files expired");
                for (String url : urls) {
                    logger("Deleting " + url);
                    // The record is dropped before the file is touched, so an entry disappears
                    // even when its file is already gone or refuses to delete.
                    DBDownloadManager.getInstance(configuration.getContext()).removeFile(url);
                    File file = new File(url);
                    if (file.exists()) {
                        if (file.delete()) {
                            DBDownloadManager.getInstance(configuration.getContext()).removeFile(url);
                        }
                    }
                }
                // An exception thrown anywhere above leaves subscribe and is delivered to the
                // subscriber as onError instead of this completion.
                emitter.onComplete();
            }
        });
    }
}
