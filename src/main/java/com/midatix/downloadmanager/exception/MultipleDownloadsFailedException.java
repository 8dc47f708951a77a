/*
 * Checked exception that collects one DownloadFailException per failed download, appended in call
 * order; getErrors hands back the same list that addError fills.
 */
package com.midatix.downloadmanager.exception;

import java.util.ArrayList;
import java.util.List;

public class MultipleDownloadsFailedException extends Exception {
    public List<DownloadFailException> errors = new ArrayList<>();
    public void addError(DownloadFailException error) {
        this.errors.add(error);
    }

    public List<DownloadFailException> getErrors() {
        return errors;
    }
}
