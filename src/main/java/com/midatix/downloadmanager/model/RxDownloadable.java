/*
 * Read-only view of one download request that the download code consumes, implemented by
 * RxDownloadableImpl through its builder.
 */
package com.midatix.downloadmanager.model;

import io.reactivex.functions.Consumer;

import java.util.Map;

public interface RxDownloadable {

    String customName();
    Consumer<String> getDoOnNext();
    long getTimeExpired();
    String getUrl();
    boolean isForceDownload();
    Map<String, String> queryParameters();

}
