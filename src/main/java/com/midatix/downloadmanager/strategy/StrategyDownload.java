/*
 * Contract for fetching one download into a directory under a given file name and returning the
 * saved file's path. In the shown implementation, progress goes to readProgress when one is given,
 * and each header entry becomes a request header.
 */
package com.midatix.downloadmanager.strategy;

import com.midatix.downloadmanager.exception.ConnectionFailedException;
import com.midatix.downloadmanager.exception.DownloadFailException;
import com.midatix.downloadmanager.model.RxDownloadable;

import io.reactivex.annotations.Nullable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Map;

public interface StrategyDownload {
    String downloadFile(
            File fileDownload,
            RxDownloadable downloadable,
            String customName,
            @Nullable PublishSubject<Float> readProgress,
            @Nullable Map<String, String> header
    ) throws ConnectionFailedException, DownloadFailException;
}
