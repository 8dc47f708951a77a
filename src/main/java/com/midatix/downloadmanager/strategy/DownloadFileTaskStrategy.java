/*
 * Downloads one URL over HttpURLConnection into a named file inside a directory and returns the
 * file's absolute path. It creates the directory if needed, applies any request headers, rejects
 * every status but 200, then streams the body in 4096-byte chunks, publishing whole-percent
 * progress when the length is known. Any exception, the non-200 case included, leaves as
 * DownloadFailException carrying the downloadable. The finally block closes both streams and
 * disconnects on success and failure alike.
 */
package com.midatix.downloadmanager.strategy;

import android.net.Uri;

import com.midatix.downloadmanager.exception.ConnectionFailedException;
import com.midatix.downloadmanager.exception.DownloadFailException;
import com.midatix.downloadmanager.model.RxDownloadable;

import io.reactivex.annotations.Nullable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class DownloadFileTaskStrategy implements StrategyDownload {
    public final static String TAG = "DownloadFileTaskStrategy";
    public boolean logEnabled;

    public DownloadFileTaskStrategy(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    private void logInfo(String text) {
        if(logEnabled) {
        }
    }

    @Override
    public String downloadFile(
               File fileDownload,
               RxDownloadable downloadable,
               String customName,
               @Nullable PublishSubject<Float> readProgress,
               @Nullable Map<String, String> header
    ) throws ConnectionFailedException, DownloadFailException {

        FileOutputStream fileOutputStream = null;
        InputStream is = null;
        HttpURLConnection urlConnection = null;
        try {
            // mkdir makes only the last directory level, so the parent directory must already
            // exist.
            if (!fileDownload.exists()) {
                logInfo(
                        "El directorio fue creado? " +
                                fileDownload.mkdir()
                );
            }

            // A malformed URL fails here or in new URL and is caught below, so it reaches the
            // caller as DownloadFailException.
            Uri uriBuilder = Uri.parse(downloadable.getUrl());

            URL url = new URL( uriBuilder.toString());
            urlConnection = (HttpURLConnection) url.openConnection();

            if(header != null) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    urlConnection.setRequestProperty(entry.getKey(),entry.getValue());
                }
            }

            urlConnection.connect();
            // Any other code, including other 2xx codes, counts as failure; this exception is
            // caught by the catch below and leaves wrapped in DownloadFailException.
            if (urlConnection.getResponseCode() != 200) {
                throw new ConnectionFailedException();
            }

            // getContentLength gives -1 when the server sends no length; progress is then never
            // published, though the body is still saved.
            int fileLength = urlConnection.getContentLength();
            is = urlConnection.getInputStream();

            // An existing file with this name is overwritten, since FileOutputStream truncates it
            // on open.
            File file = new File(fileDownload + "/" + customName);
            fileOutputStream = new FileOutputStream(file);
            logInfo("Ubicacion del fichero: " + file.getAbsolutePath());
            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = is.read(data)) != -1) {
                total += count;
                // Values run from 0 to 100: 1500 of 4000 bytes gives 150000 / 4000 = 37, published
                // as 37.0.
                if (fileLength > 0 && readProgress != null) {
                    // Whole percent, computed with integer division
                    float progress = (float) (total * 100 / fileLength);
                    readProgress.onNext(progress);
                }

                fileOutputStream.write(data, 0, count);
            }
            // Closing here flushes the file before its path is returned; the finally block closes
            // again, and closing a closed stream does nothing.
            try {
                fileOutputStream.close();
                if (is != null) {
                    is.close();
                }
            } catch (IOException ignored) { }

            return file.getAbsolutePath();
        } catch (Exception e) {
            throw new DownloadFailException(e,downloadable);
        } finally {
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
                if (is != null)
                    is.close();
            } catch (IOException ignored) { }
            // The connection is released whether the download succeeded, got a bad status or
            // failed while reading.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
