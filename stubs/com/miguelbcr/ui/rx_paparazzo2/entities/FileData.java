package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;

/**
 * Stand-in for RxPaparazzo 2 (not served here): a picked file, its name and MIME type.
 */
public class FileData {

    private final File file;
    private final String filename;
    private final String mimeType;

    public FileData(File file, String filename, String mimeType) {
        this.file = file;
        this.filename = filename;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public String getFilename() {
        return filename;
    }

    public String getMimeType() {
        return mimeType;
    }
}
