/*
 * Checked exception that wraps the cause of a failed download together with the downloadable that
 * failed, so a handler can tell which request broke.
 */
package com.midatix.downloadmanager.exception;

import com.midatix.downloadmanager.model.RxDownloadable;

public class DownloadFailException extends Exception {

    public RxDownloadable downloadable;
    public DownloadFailException(Throwable e, RxDownloadable downloadable) {
        super(e);
        this.downloadable = downloadable;
    }


    public RxDownloadable getDownloadable() {
        return downloadable;
    }
}
