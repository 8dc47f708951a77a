/*
 * Supplies what the download manager reads: target directory, download strategy, request
 * properties, a per-file default name, and messages for rethrown failures.
 */
package com.midatix.downloadmanager;

import android.content.Context;

import com.midatix.downloadmanager.strategy.DownloadFileTaskStrategy;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.Map;

public interface DownloadManagerConfiguration {

    @NonNull
    File getDirectory();

    @Nullable
    String getDownloadFailedMessage();

    @Nullable
    String getConnectionFailedMessage();

    @Nullable
    String getFileInitFailedMessage();

    Context getContext();

    /**
     * Called on each download with the item's custom name, and the result is handed to the
     * strategy as its default file name.
     */
    @Nullable
    String getDefaultFileName(String customFileName);

    boolean logEnabled();

    @Nullable
    Map<String, String> getRequestProperty();

    @NonNull
    DownloadFileTaskStrategy getStrategyDownload();
}
