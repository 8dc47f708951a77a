/*
 * Supplies the download manager library with its settings. These are the given context, one fixed
 * file name for every download, the library's default directory for that context, fixed failure
 * message strings, a DownloadFileTaskStrategy built with true, and logging switched on.
 */
package app.media;

import android.content.Context;

import com.midatix.downloadmanager.DownloadManagerConfiguration;
import com.midatix.downloadmanager.ZappDownloadManager;
import com.midatix.downloadmanager.strategy.DownloadFileTaskStrategy;

import java.io.File;
import java.util.Map;

public class DownloadConfiguration implements DownloadManagerConfiguration {
    public Context context;
    public String fileName;

    public DownloadConfiguration(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getDefaultFileName(String filePath) {
        return this.fileName;
    }

    @Override
    public File getDirectory() {
        return ZappDownloadManager.getDefaultDirectory(context);
    }

    @Override
    public String getConnectionFailedMessage() {
        return "EXAMPLEAPP DOWNLOAD MANAGER: Connection Failed Message";
    }

    @Override
    public String getDownloadFailedMessage() {
        return "EXAMPLEAPP DOWNLOAD MANAGER: Download Failed Message";
    }

    @Override
    public String getFileInitFailedMessage() {
        return "EXAMPLEAPP DOWNLOAD MANAGER: File Init Failed Message";
    }

    @Override
    public Map<String, String> getRequestProperty() {
        return null;
    }

    @Override
    public DownloadFileTaskStrategy getStrategyDownload() {
        return new DownloadFileTaskStrategy(true);
    }

    @Override
    public boolean logEnabled() {
        return true;
    }
}
